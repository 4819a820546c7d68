// Stand-in for the licence (AK) SDK's start-up callback.
package sdk.ak.hm.open;

public interface InitHelper {

    void initHopeSDK();

    void initNewProcessSDK();

    void initOtherSDK();
}
