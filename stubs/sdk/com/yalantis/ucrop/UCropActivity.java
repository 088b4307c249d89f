// Stand-in for uCrop's crop screen (com.yalantis:ucrop, served only as a pre-AndroidX 2.2.0, see README): it shows
// a spinner while it decodes the source (content, file or http(s) Uri), cuts the largest centred part with the
// asked aspect ratio, writes it to the destination (PNG for a .png path, else JPEG) and finishes with RESULT_OK
// and the destination Uri; if the image can't be read or written it finishes with RESULT_CANCELED.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.ProgressBar;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new ProgressBar(this));
        Intent request = getIntent();
        Uri source = request.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri destination = request.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        float x = request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
        float y = request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
        new Thread(() -> {
            boolean cropped = false;
            try {
                crop(source, destination, x, y);
                cropped = true;
            } catch (IOException | RuntimeException e) {
                Log.w("UCropActivity", "Cannot crop " + source, e);
            }
            boolean ok = cropped;
            runOnUiThread(() -> {
                setResult(ok ? RESULT_OK : RESULT_CANCELED,
                        ok ? new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, destination) : null);
                finish();
            });
        }).start();
    }

    private void crop(Uri source, Uri destination, float x, float y) throws IOException {
        Bitmap image;
        try (InputStream in = open(source)) {
            image = BitmapFactory.decodeStream(in);
        }
        if (image == null) {
            throw new IOException("Not an image");
        }
        int width = image.getWidth();
        int height = image.getHeight();
        float ratio = x > 0 && y > 0 ? x / y : (float) width / height;
        int cropWidth = Math.max(1, Math.min(width, Math.round(height * ratio)));
        int cropHeight = Math.max(1, Math.min(height, Math.round(width / ratio)));
        Bitmap result = Bitmap.createBitmap(image, (width - cropWidth) / 2, (height - cropHeight) / 2,
                cropWidth, cropHeight);
        String path = destination.getPath();
        Bitmap.CompressFormat format = path != null && path.endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        // A file Uri is written directly, as ContentResolver reads one, without a file descriptor.
        try (OutputStream out = "file".equals(destination.getScheme()) ? new FileOutputStream(path)
                : getContentResolver().openOutputStream(destination)) {
            if (out == null || !result.compress(format, 90, out)) {
                throw new IOException("Cannot write " + destination);
            }
        }
    }

    private InputStream open(Uri source) throws IOException {
        String scheme = source.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            return new URL(source.toString()).openStream();
        }
        return getContentResolver().openInputStream(source);
    }
}
