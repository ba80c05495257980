/*
 * Checks that both course pages open behind a login: the host starts the login screen with a
 * course page's start function as its callback, signs in, then runs the started container and
 * checks the page's top bar title and its first-step text.
 */
package com.torrolia.bluemountaindocument.module.home_page

import com.torrolia.bluemountaindocument.module.home_page.PageTestSupport.host
import com.torrolia.bluemountaindocument.module.home_page.PageTestSupport.logIn
import com.torrolia.bluemountaindocument.module.home_page.PageTestSupport.page
import com.torrolia.bluemountaindocument.module.home_page.PageTestSupport.withText
import com.torrolia.bluemountaindocument.module.home_page.qq_course.QQCourseFragment
import com.torrolia.bluemountaindocument.module.home_page.wechat_course.WechatCourseFragment
import com.welsalia.base.arch.FragmentContainerActivity
import com.welsalia.common.AhzyLib
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CourseFragmentTest {

    /** As the home page opens them: the login screen first, the course page from its callback. */
    @Test
    fun theCoursePagesOpenAfterLogin() {
        // Each pair is a companion start function and the top bar title it must produce. Typing
        // the references as (Any) -> Unit lets both fit in one list.
        for ((start, title) in listOf<Pair<(Any) -> Unit, String>>(
            QQCourseFragment.Companion::start to "QQ 文件导入教程",
            WechatCourseFragment.Companion::start to "微信文件导入教程",
        )) {
            // Logging out again in every round makes the second page also pass through the login
            // screen, even though the first round signed in.
            AhzyLib.logout()
            val host = host()
            // The callback starts the course page from the same host, so page() below finds the
            // container intent on the host's queue once logIn has clicked through.
            AhzyLoginActivity.start(host) { start(host) }
            logIn(host)
            val page = page<androidx.fragment.app.Fragment>(host)
            assertTrue(AhzyLib.isLoggedIn(host))
            assertEquals(title, (page.requireActivity() as FragmentContainerActivity).topBar.title.toString())
            // The first-step string is chosen by the page's class, so one loop checks each page's
            // own text.
            assertNotNull(page.requireView().withText(page.getString(if (page is QQCourseFragment)
                com.torrolia.bluemountaindocument.R.string.qq_course_step1 else com.torrolia.bluemountaindocument.R.string.wechat_course_step1)))
        }
    }
}
