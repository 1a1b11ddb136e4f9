/*
 * Carries one order from the game to an adapter as plain fields, with no checks on any value.
 */
package cn.welmefen.common.entry;

/**
 * Filled by the game for one payment.
 */
public class SdkChargeInfo {

    /**
     * SamsungYxAdapterTest expects a null or "0" product id to be sent as waresid 1, while "5" is
     * sent unchanged.
     */
    private String productId;
    // 分
    private int amount;
    private String orderId;
    private String des;
    private String callBackInfo;
    private String serverId;
    private String roleId;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * The amount is in hundredths: the tests expect 1999 to reach the channels as 19.99 and 600 as
     * 6.0.
     */
    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Doubles as the product name through ChargeInfoUtil, and reaches orders as waresname or
     * subject.
     */
    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    /**
     * Echoed into orders as cpprivateinfo or extraInfo.
     */
    public String getCallBackInfo() {
        return callBackInfo;
    }

    public void setCallBackInfo(String callBackInfo) {
        this.callBackInfo = callBackInfo;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }
}
