/*
 * Turns a finished Coil image request into a listener call: the factory wraps the listener and the
 * result in a RequestAction, and run() later picks the success or error callback from the result's
 * runtime type.
 */
package imageaction;

import coil.request.ErrorResult;
import coil.request.ImageResult;
import coil.request.SuccessResult;

public final class RequestAction implements Action {

    public final ResultListener listener;
    public final ImageResult request;

    public RequestAction(ResultListener listener, ImageResult request) {
        this.listener = listener;
        this.request = request;
    }

    /**
     * A SuccessResult hands its drawable to onSuccess and an ErrorResult hands its drawable to
     * onError; any other result type leaves the listener uncalled.
     */
    @Override
    public void run() {
        if (this.request instanceof SuccessResult) {
            this.listener.onSuccess(((SuccessResult) this.request).getDrawable());
        } else if (this.request instanceof ErrorResult) {
            this.listener.onError(this.request.getDrawable());
        }
    }

    public static final class DefaultFactory implements Action.Factory {
        @Override
        public Action create(ResultListener listener, ImageResult request) {
            return new RequestAction(listener,request);
        }

        /**
         * Every DefaultFactory equals every other one, and hashCode matches that by hashing the
         * class itself.
         */
        @Override
        public boolean equals(Object obj) {
            return obj instanceof DefaultFactory;
        }

        @Override
        public int hashCode() {
            return DefaultFactory.class.hashCode();
        }



    }

}
