// Stand-in for Unity's player view (Unity is not served): a plain FrameLayout the wrappers add
// their layouts to.
package com.unity3d.player;

import android.content.Context;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    public UnityPlayer(Context context) {
        super(context);
    }
}
