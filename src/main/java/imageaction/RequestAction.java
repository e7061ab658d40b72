package imageaction;

import coil.request.d_2;
import coil.request.f_2;
import coil.request.k_2;

public final class RequestAction implements Action {

    public final ResultListener listener;
    public final f_2 request;

    public RequestAction(ResultListener listener, f_2 request) {
        this.listener = listener;
        this.request = request;
    }

    @Override
    public void run() {
        // Only the two checked request types notify the listener. Any other type makes run() do
        // nothing.
        if (this.request instanceof k_2) {
            this.listener.onSuccess(((k_2) this.request).a());
        } else if (this.request instanceof d_2) {
            this.listener.onError(this.request.a());
        }
    }

    public static final class DefaultFactory implements Action.Factory {
        @Override
        public Action create(ResultListener listener, f_2 request) {
            return new RequestAction(listener,request);
        }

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
