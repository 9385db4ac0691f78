/*
 * Two-integer callback that applies video dimensions to a VideoPlayer; kind 0 also finishes
 * preparation. Each call is ignored when the player is released or when the id captured at
 * construction no longer equals the player's current playerId. A callback built under an earlier
 * playerId therefore has no effect.
 */
package app.video;

import android.widget.MediaController;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class PlayerCallback implements Function2 {
    public final int expectedId;
    public final int kind;
    public final VideoPlayer view;

    public PlayerCallback(VideoPlayer playerController, int i, int i2) {
        this.kind = i2;
        this.view = playerController;
        this.expectedId = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments must be boxed Integers, width first and then height. Anything else throws
        // ClassCastException.
        int intValue = ((Integer) obj).intValue();
        int intValue2 = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                VideoPlayer controller = this.view;
                int i = this.expectedId;
                if (!controller.released && i == controller.playerId) {
                    controller.prepared = true;
                    controller.videoWidth = intValue;
                    controller.videoHeight = intValue2;
                    controller.updateLayout();
                    // A positive pending seek is applied as is, zero seeks to position 1 instead,
                    // and a negative value skips the seek.
                    int i2 = controller.pendingSeekPosition;
                    if (i2 > 0) {
                        controller.applySeek(i2);
                    } else if (i2 == 0) {
                        controller.applySeek(1);
                    }
                    // Playback starts when either auto-play is set or a play request has been
                    // recorded on the player.
                    if (controller.autoPlay || controller.playRequested) {
                        controller.start();
                    }
                    if (controller.showControllerOnPrepare) {
                        MediaController mediaController = controller.mediaController;
                        if (mediaController != null) {
                            mediaController.show();
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                VideoPlayer controller2 = this.view;
                int i3 = this.expectedId;
                if (!controller2.released && i3 == controller2.playerId) {
                    controller2.videoWidth = intValue;
                    controller2.videoHeight = intValue2;
                    controller2.updateLayout();
                }
                return Unit.INSTANCE;
        }
    }
}
