package sinomall.global.common.vo.outsideapi;

import java.io.Serializable;

/**
 * Envelope of every JD open API reply.
 */
public class BaseResp implements Serializable {

    private Boolean success;

    private String resultMessage;

    private String resultCode;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }
}
