package common.ui.base.contract;

/**
 * The hooks a binding activity runs in onCreate, in this order.
 */
public interface ActivityContract {
    void initData();

    void initView();
}
