/*
 * Checks that a GET on the peeng path answers with a millisecond timestamp taken during the
 * request.
 */
package com.daltenix.ws.resource;

import static org.junit.Assert.*;

import com.daltenix.ws.WebXmlJerseyTest;

import org.junit.Test;

public class PeengResourceTest extends WebXmlJerseyTest
{
    @Test
    public void peengAnswersServerTime()
    {
        long before = System.currentTimeMillis();
        String body = resource().path("peeng").get(String.class);
        long time = Long.parseLong(body);
        // The parsed time must fall between the clock readings taken before and after the call.
        assertTrue(time >= before && time <= System.currentTimeMillis());
    }
}
