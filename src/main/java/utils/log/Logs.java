package utils.log;

import org.slf4j.LoggerFactory;

public class Logs {

    public static Log getLog(String name) {
        return new Log(LoggerFactory.getLogger(name));
    }
}
