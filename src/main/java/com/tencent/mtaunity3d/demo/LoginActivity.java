package com.tencent.mtaunity3d.demo;

import android.app.Activity;

/**
 * 登录界面, opened by MainActivity.showLoginActivity
 */
public class LoginActivity extends Activity
{
}
