package utils.log;

import org.slf4j.Logger;

/**
 * A named log over slf4j.
 */
public class Log {

    private final Logger logger;

    Log(Logger logger) {
        this.logger = logger;
    }

    public void info(String format, Object... args) {
        logger.info(format, args);
    }

    public void error(String message, Throwable throwable) {
        logger.error(message, throwable);
    }
}
