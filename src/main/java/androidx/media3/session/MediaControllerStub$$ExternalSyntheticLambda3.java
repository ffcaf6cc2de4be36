/*
 * Runs release() on the stored controller, as a Runnable that can be posted to run later.
 */
package androidx.media3.session;

public final class MediaControllerStub$$ExternalSyntheticLambda3 implements Runnable {
    public final int $r8$classId;
    public final MediaController f$0;

    public MediaControllerStub$$ExternalSyntheticLambda3(MediaController mediaController, int i) {
        this.$r8$classId = i;
        this.f$0 = mediaController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every case, including the default that covers 7 and any other value, calls release(), so
        // $r8$classId has no effect on what runs.
        switch (this.$r8$classId) {
            case 0:
                this.f$0.release();
                return;
            case 1:
                this.f$0.release();
                return;
            case 2:
                this.f$0.release();
                return;
            case 3:
                this.f$0.release();
                return;
            case 4:
                this.f$0.release();
                return;
            case 5:
                this.f$0.release();
                return;
            case 6:
                this.f$0.release();
                return;
            case 8:
                this.f$0.release();
                return;
            default:
                this.f$0.release();
                return;
        }
    }
}
