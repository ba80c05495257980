// Stand-in for the camera device under Robolectric, which has no picture to give: at the shutter
// (CameraView.takePicture) it hands CameraView's listeners a JPEG picture through CameraView's own
// dispatch, as the device would after a capture. It sits in CameraView's package to reach that
// dispatch; tests enable it with @Config(shadows = ShadowCameraView.class, instrumentedPackages =
// "com.otaliastudios.cameraview").
package com.otaliastudios.cameraview;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;

import java.io.ByteArrayOutputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowViewGroup;

@Implements(value = CameraView.class, isInAndroidSdk = false)
public class ShadowCameraView extends ShadowViewGroup {
    /** The size of the picture the stand-in takes. */
    public static final int WIDTH = 640;
    public static final int HEIGHT = 480;

    @RealObject
    private CameraView realView;

    @Implementation
    public void takePicture() {
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.LTGRAY);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        PictureResult.Stub stub = new PictureResult.Stub();
        stub.data = jpeg.toByteArray();
        stub.format = PictureFormat.JPEG;
        stub.size = new Size(WIDTH, HEIGHT);
        stub.facing = Facing.BACK;
        realView.mCameraCallbacks.dispatchOnPictureTaken(stub);
    }
}
