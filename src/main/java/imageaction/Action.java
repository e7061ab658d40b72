/*
 * Defines a main-thread action made from a ResultListener and a Coil ImageResult, plus a factory
 * whose shared default instance builds RequestAction objects.
 */
package imageaction;

import androidx.annotation.MainThread;

import coil.request.ImageResult;

public interface Action {

    @MainThread
    void run();

    interface Factory {
        Holder holder = Holder.INSTANCE;

        Action create(ResultListener listener, ImageResult request);

        final class Holder {
            public static final Holder INSTANCE = new Holder();
        }

        Factory defaultFactory = new RequestAction.DefaultFactory();



    }
}
