// Stand-in for Unity's player. Unity is not rebuilt here: a message sent to the engine is
// logged, so that a run shows what reached it.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer
{
    public static void UnitySendMessage(String gameObject, String method, String arg)
    {
        Log.i("UnityPlayer", "UnitySendMessage(\"" + gameObject + "\", \"" + method + "\", \"" + arg + "\")");
    }
}
