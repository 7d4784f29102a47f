/*
 * Prints a line when the bean is constructed, and again each time the cron schedule in
 * jobs.demo.cron fires.
 */
package jd.service.job.scheduling;

import java.util.Date;

import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
public class DemoJobRunner {

    public DemoJobRunner(){
        System.out.println("DemoJob=====================");
    }

    @Scheduled(cron = "${jobs.demo.cron}")
    public void run(){
        System.out.println("定时任务运行DemoJob1@"+new Date());
    }
}
