/*
 * Runs AddNormalizedNamesUseCase and reports its outcome to a CompletableView. attachView stores
 * the view, and addNormalizedNames starts the use case with error and completion callbacks that
 * forward to that view. destroy unsubscribes the use case. The view must be attached before a
 * callback fires, because the lambdas read the field when they run.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.interactors.AddNormalizedNamesUseCase;
import co.normetec.domain.views.CompletableView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class AddNormalizedNamesPresenter implements Presenter<CompletableView> {

    private final AddNormalizedNamesUseCase addNormalizedNamesUseCase;
    private CompletableView addNormalizedNamesCompletableView;

    @Inject
    public AddNormalizedNamesPresenter(AddNormalizedNamesUseCase addNormalizedNamesUseCase) {
        this.addNormalizedNamesUseCase = addNormalizedNamesUseCase;
    }

    /**
     * No parameters are set on the use case first. Execute gets only error and completion
     * callbacks, and the returned Disposable lets the caller cancel.
     */
    public Disposable addNormalizedNames() {
        return addNormalizedNamesUseCase.execute(e -> addNormalizedNamesCompletableView.onError(e),
                () -> addNormalizedNamesCompletableView.onComplete()
        );
    }

    @Override
    public void attachView(CompletableView view) {
        this.addNormalizedNamesCompletableView = view;
    }

    @Override
    public void destroy() {
        addNormalizedNamesUseCase.unsubscribe();
    }
}
