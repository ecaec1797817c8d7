package ixvetix.teddybearphotoframe.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import ixvetix.teddybearphotoframe.R;

/**
 * Home screen: picks a photo from the gallery for the crop screen, and opens My_Creation and the
 * privacy page. Every other screen's back returns here.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    // Request code of the gallery pick.
    public static final int PICK_IMAGE = 1;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        findViewById(R.id.btn_start).setOnClickListener(this);
        findViewById(R.id.btn_my_creation).setOnClickListener(this);
        findViewById(R.id.btn_privacy_policy).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_start:
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_IMAGE);
                return;
            case R.id.btn_my_creation:
                startActivity(new Intent(this, My_Creation.class));
                return;
            case R.id.btn_privacy_policy:
                startActivity(new Intent(this, WebActivity.class));
                return;
            default:
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // activity_crop reads the picked image's Uri as a string under "image_Uri".
            Intent intent = new Intent(this, activity_crop.class);
            intent.putExtra("image_Uri", data.getData().toString());
            startActivity(intent);
        }
    }
}
