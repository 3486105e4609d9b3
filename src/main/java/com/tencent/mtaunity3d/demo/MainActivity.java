/*
 * Shows a native Android confirmation dialog for the Unity player and reports the choice back to
 * Unity. DisplayDialog posts message code 1 to the Handler created in onCreate, and handleMessage
 * then builds and shows the dialog. Pressing ok sends ON_OFF_Light to the Unity object "Main
 * Camera". DisplayDialog therefore works only after onCreate has run. A separate method starts
 * LoginActivity.
 */
package com.tencent.mtaunity3d.demo;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import www.zhexiangsi.RedToast;

public class MainActivity extends UnityPlayerActivity
{

    /**
     * Stays null until onCreate runs, so calling DisplayDialog earlier throws
     * NullPointerException.
     */
    private Handler handler;

    /**
     * 显示是否on/off light对话框
     */
    public void DisplayDialog()
    {
        Message message = new Message();
        message.what = 1;
        handler.sendMessage(message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        RedToast.zhexiangsi(this);
        super.onCreate(savedInstanceState);
        // The no-argument Handler binds to the looper of the creating thread, here the main
        // thread, so dialogs are always built there even when DisplayDialog is called from another
        // thread.
        handler = new Handler()
        {
            @Override
            public void handleMessage(Message msg)
            {
                super.handleMessage(msg);
                // Only code 1 is handled, and any other code is ignored.
                switch (msg.what)
                {

                    case 1:
                        System.out.println("show dialog!!!!!!!!!!!!!!!!!!!!!!!!!!");
                        showLightDialog("tip", "Are you sure want to on/off the light?", true);

                        break;
                }
            }
        };

    }


    void showLightDialog(String title, String msg, boolean cancelOnTouchOutside)
    {
        AlertDialog.Builder adb = new AlertDialog.Builder(this);
        adb.setTitle(title);
        adb.setMessage(msg);
        adb.setPositiveButton("ok", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                // The empty string is the message argument, and the call resolves the target
                // GameObject by its exact name.
                UnityPlayer.UnitySendMessage("Main Camera", "ON_OFF_Light", "");
                dialog.dismiss();
            }
        });

        adb.setNegativeButton("cancel", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {

                dialog.dismiss();
            }
        });


        Dialog d = adb.create();
        // When this is true, tapping outside closes the dialog without either button, so Unity
        // receives nothing.
        d.setCanceledOnTouchOutside(cancelOnTouchOutside);
        d.show();

    }

    @TargetApi(9)
    void showLoginActivity()
    {
        Intent intent = new Intent(this, LoginActivity.class);

        startActivity(intent);
    }
}
