/*
 * Passes the launching intent's data URI, which may be null, to JumpUtils.jump, then finishes at
 * once inside onCreate.
 */
package com.eltavo.discount.ui;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.eltavo.discount.utils.JumpUtils;

public final class SchemeFilterActivity
  extends AppCompatActivity
{
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    JumpUtils jUtils = JumpUtils.INSTANCE;
    android.content.Intent intent = getIntent();
    Uri data = intent.getData();
    jUtils.jump(this, data);
    finish();
  }
}
