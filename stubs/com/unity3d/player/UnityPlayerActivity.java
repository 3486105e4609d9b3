// Stand-in for Unity's player activity, which hosts the game on a phone. Unity is not rebuilt
// here: this is a plain Activity, so that the activities that extend it can run.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity
{
}
