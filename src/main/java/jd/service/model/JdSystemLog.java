package jd.service.model;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.Table;

/**
 * One row of the system log: what was called, with what, and what went wrong.
 */
@Entity
@Table(name = "jd_system_log")
public class JdSystemLog {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private String type;

    private String method;

    @Lob
    private String request;

    @Lob
    private String response;

    @Lob
    private String message;

    private Date createTime;

    public JdSystemLog() {
    }

    public JdSystemLog(String type, String method, String request, String response, String message) {
        this.type = type;
        this.method = method;
        this.request = request;
        this.response = response;
        this.message = message;
        this.createTime = new Date();
    }
}
