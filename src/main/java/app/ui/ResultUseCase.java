/*
 * Use case whose output type is always Result<MODEL>.
 */
package app.ui;

public abstract class ResultUseCase<PARAMS, MODEL> extends CoroutineUseCase<PARAMS, Result<MODEL>> {
}
