/*
 * Turns typed text into a sticker image: on Done, blank input is refused with a toast; otherwise
 * the text is drawn in black on a transparent bitmap just large enough for it, stored in the
 * static field, and the screen closes with RESULT_OK.
 */
package ixvetix.teddybearphotoframe.Subfile;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import ixvetix.teddybearphotoframe.R;

/**
 * The text screen: Done draws the typed text into a bitmap sized to it, leaves it in textBitmap
 * for the editor and returns RESULT_OK.
 */
public class TextDemoActivity extends AppCompatActivity {
    /**
     * Static so the editor can read it after this screen finishes; each Done replaces it.
     */
    public static Bitmap textBitmap;
    public EditText textInput;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_text_demo);
        this.textInput = findViewById(R.id.et_text);
        findViewById(R.id.btn_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishWithText();
            }
        });
    }

    public void finishWithText() {
        String text = this.textInput.getText().toString();
        if (text.trim().isEmpty()) {
            Toast.makeText(this, "Please enter text", Toast.LENGTH_SHORT).show();
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(48 * getResources().getDisplayMetrics().density);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int width = (int) Math.ceil(paint.measureText(text));
        // Ascent is negative, so this is the full line height: an ascent of -90 and a descent of
        // 24 make it 114 px.
        int height = (int) Math.ceil(metrics.descent - metrics.ascent);
        // createBitmap rejects a zero width or height, so both are held at 1 or more.
        textBitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        // The baseline sits at -ascent so the tallest glyphs start at the top edge.
        new Canvas(textBitmap).drawText(text, 0, -metrics.ascent, paint);
        setResult(RESULT_OK);
        finish();
    }
}
