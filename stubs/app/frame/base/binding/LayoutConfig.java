// Part of the base-framework stand-in (com.hopemobi.baseframe): which layout a page inflates and
// the binding variable id its view model is set under.
package app.frame.base.binding;

public class LayoutConfig {

    private final int layoutId;
    private final int variableId;

    public LayoutConfig(int layoutId, int variableId) {
        this.layoutId = layoutId;
        this.variableId = variableId;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public int getVariableId() {
        return variableId;
    }
}
