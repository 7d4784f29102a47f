package jd.service.task;

/**
 * Fixed defaults sent with every JD order. Changing one value changes every order placed.
 */
public class JdOrderConstant {

    // 京东下单，默认需要类参数
    public final static Integer invoiceState = 2;       // 开票方式
    public final static Integer invoiceType = 2;        // 发票类型
    public final static Integer selectedInvoiceTitle = 5; // 发票抬头类型
    public final static String invoiceName = "示例商贸集团";     // 发票抬头名称
    public final static Integer invoiceContent = 1;      // 发票内容
    public final static Integer paymentType = 101;      // 支付方式
    public final static Integer isUseBalance = 0;      // 1使用余额 0不使用余额
    /**
     * The meaning is inverted here: 0 reserves stock and 1 does not.
     */
    public final static Integer submitState = 0;        // 是否预占库存 0是预占库存 1是不预占库存
    public final static Integer doOrderPriceMode = 1;        //订单价格快照
    public final static String email = "notify@shop.example";        //通知邮箱

}
