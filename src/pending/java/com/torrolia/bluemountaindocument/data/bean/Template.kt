// Not yet in the build: the template bean (issue 9), which HomePageFragment.openPreview takes. Delete this file
// when the templates come into the build.
package com.torrolia.bluemountaindocument.data.bean

class Template
