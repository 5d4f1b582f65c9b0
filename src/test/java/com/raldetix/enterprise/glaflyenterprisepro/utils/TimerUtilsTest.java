/*
 * Checks the group-buy countdown: timeStrToSecond mode 1 yields milliseconds, mode 2 seconds, and
 * formatBackDuringPin turns a millisecond span into days plus zero-padded hours, minutes and
 * seconds.
 */
package com.raldetix.enterprise.glaflyenterprisepro.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;

public class TimerUtilsTest {

    @Test
    public void countdownFieldsForAGroupBuyEndingAtAKnownTime() {
        long end = TimerUtils.timeStrToSecond("2024-05-20 12:00:00", 1);
        long now = TimerUtils.timeStrToSecond("2024-05-19 10:58:59", 1);
        // From 10:58:59 to 12:00:00 the next day is 1 day, 1 hour, 1 minute and 1 second.
        assertEquals(Arrays.asList("1", "01", "01", "01"), TimerUtils.formatBackDuringPin(end - now));
        assertEquals(Arrays.asList("0", "00", "00", "09"), TimerUtils.formatBackDuringPin(9999));
        assertEquals(Arrays.asList("0", "00", "00", "00"), TimerUtils.formatBackDuringPin(now - end));
        assertEquals(end / 1000, TimerUtils.timeStrToSecond("2024-05-20 12:00:00", 2));
        assertEquals(0, TimerUtils.timeStrToSecond("明天", 1));
    }
}
