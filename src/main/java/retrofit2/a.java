/*
 * Runnable that delivers one result to a retrofit2 Callback, using the ExecutorCallbackCall found
 * at b.b. Field a selects response delivery when it is 0 and failure delivery for any other value,
 * with payload d.
 */
package retrofit2;

import java.io.IOException;

public final class a implements Runnable {

    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 b;

    public final Object d;

    public final Callback c;

    public final int a;

    public a(DefaultCallAdapterFactory$ExecutorCallbackCall$1 call, Callback callback, Object payload, int classId) {
       a = classId;
        this.b = call;
        this.c = callback;
        this.d = payload;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0:
                DefaultCallAdapterFactory.ExecutorCallbackCall ecc = b.b;
                // When ecc.b.o() is true, the payload is dropped and the callback gets an
                // IOException with the message Canceled instead.
                if (ecc.b.o()) {
                    c.onFailure(ecc, new IOException("Canceled"));
                } else {
                    c.onResponse(ecc, (Response) d);
                }

                return;
            default:
                DefaultCallAdapterFactory.ExecutorCallbackCall  ecc2 = b.b;
                // Here d must be a Throwable, whereas case 0 needs a Response.
                c.onFailure(ecc2, (Throwable) d);
        }
    }
}
