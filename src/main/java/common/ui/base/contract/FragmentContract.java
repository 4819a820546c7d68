package common.ui.base.contract;

/**
 * The hooks a binding fragment runs: readArguments in onCreate, bindViews once its views exist.
 */
public interface FragmentContract {
    void readArguments();

    void bindViews();
}
