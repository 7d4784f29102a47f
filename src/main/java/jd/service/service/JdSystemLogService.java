package jd.service.service;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import jd.service.model.JdSystemLog;

import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Writes the system log off the caller's thread.
 */
@Service
public class JdSystemLogService {

    @PersistenceContext
    private EntityManager entityManager;

    @Async
    @Transactional
    public void asyncSysLog(String type, String method, String request, String response, String message) {
        entityManager.persist(new JdSystemLog(type, method, request, response, message));
    }
}
