/*
 * Answers a cron GET. A missing or empty entity is answered with 400 before any purge runs.
 * Missing or non-numeric deltaHours and maxCount fall back to the manager's defaults. The number
 * of deleted records is written as plain text.
 */
package com.daltenix.ws.cron.servlet;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Cron entry point of the data purge: GET with entity, deltaHours and maxCount runs
 * DataPurgeCronManager.processDeletion and answers how many records were deleted.
 */
public class DataPurgeCronServlet extends HttpServlet
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(DataPurgeCronServlet.class.getName());

    @Override
    protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException
    {
        String entity = req.getParameter("entity");
        if(entity == null || entity.isEmpty()) {
            resp.sendError(HttpServletResponse.SC_BAD_REQUEST, "Param entity is missing.");
            return;
        }
        // Examples: "abc" becomes the default, " 48 " becomes 48, and "-5" passes through as -5
        // because no range check is made.
        int deltaHours = toInt(req.getParameter("deltaHours"), DataPurgeCronManager.DEFAULT_DELTA_HOURS);
        int maxCount = toInt(req.getParameter("maxCount"), DataPurgeCronManager.DEFAULT_MAX_COUNT);

        int count = DataPurgeCronManager.getInstance().processDeletion(entity, deltaHours, maxCount);
        if(log.isLoggable(Level.INFO)) log.info("Data purge: entity = " + entity + "; deltaHours = " + deltaHours + "; maxCount = " + maxCount + "; deleted = " + count);

        resp.setContentType("text/plain");
        // The body is just the decimal number, e.g. 12, with no newline or label.
        resp.getWriter().print(count);
    }

    private static int toInt(String value, int defaultValue)
    {
        if(value == null) {
            return defaultValue;
        }
        try {
            // Trimming accepts padded values; an overflowing number such as "99999999999" throws
            // NumberFormatException and so returns the default.
            return Integer.parseInt(value.trim());
        } catch(NumberFormatException e) {
            return defaultValue;
        }
    }
}
