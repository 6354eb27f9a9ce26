/*
 * Contract for a presenter that attaches to a BaseView, detaches, and receives errors.
 */
package co.normetec.swips;

public interface BasePresenter <V extends BaseView>{

    void onAttach(V view);
    void onDetach();

    void onError(Exception e);
}
