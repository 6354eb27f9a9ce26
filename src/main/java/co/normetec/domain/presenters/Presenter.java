package co.normetec.domain.presenters;

import co.normetec.domain.views.View;

/**
 * An interface holding base contracts relevant to any type of Presenter
 */
public interface Presenter <T extends View>{

        /**
         * Defines all operations to be performed when a view needs to be attached to a presenter.
         * This method is the right place to inject in a View so that a presenter can do operations and
         * update the ui accordingly.
         * <p/>
         * This is a method to setup callbacks, any RxJava subscriptions or data.
         *
         * @param view a top level contract representing the necessary data or actions needed for the attached view
         */
        void attachView(T view);

        /**
         * Defines all operations to be performed when a presenter is destroyed. Presenters
         * that implement this one will override this method so that rxJava subscriptions or any other
         * disposable instances can be unsubscribed or appropriately handled.
         */
        void destroy();

}
