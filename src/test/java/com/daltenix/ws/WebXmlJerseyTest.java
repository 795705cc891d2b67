/*
 * Base class for resource tests: subclasses get a Jersey client aimed at an in-memory container
 * whose resource config is built from web.xml's init-param pairs under the context path ws.
 * web.xml is parsed during construction, before any test runs. setUp and tearDown nest the local
 * datastore around Jersey's own lifecycle, so resource calls find a live datastore.
 */
package com.daltenix.ws;

import com.google.appengine.tools.development.testing.LocalDatastoreServiceTestConfig;
import com.google.appengine.tools.development.testing.LocalServiceTestHelper;
import com.sun.jersey.api.core.PackagesResourceConfig;
import com.sun.jersey.test.framework.AppDescriptor;
import com.sun.jersey.test.framework.JerseyTest;
import com.sun.jersey.test.framework.LowLevelAppDescriptor;
import com.sun.jersey.test.framework.spi.container.TestContainerFactory;
import com.sun.jersey.test.framework.spi.container.inmemory.InMemoryTestContainerFactory;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Runs the resources in-process through Jersey, configured with the init-params that web.xml
 * gives the Jersey servlet, on LocalServiceTestHelper's datastore.
 */
public abstract class WebXmlJerseyTest extends JerseyTest
{
    protected final LocalServiceTestHelper helper = new LocalServiceTestHelper(new LocalDatastoreServiceTestConfig());

    public WebXmlJerseyTest()
    {
        super(descriptor());
    }

    private static AppDescriptor descriptor()
    {
        try {
            // The path is relative to the working directory, so tests must run from the project
            // root; any parse error surfaces as an IllegalStateException from the constructor.
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File("src/main/webapp/WEB-INF/web.xml"));
            Map<String, Object> params = new HashMap<String, Object>();
            NodeList nodes = doc.getElementsByTagName("init-param");
            // Every init-param in the file is collected, whichever servlet or filter holds it, and
            // a repeated param-name keeps the last value. An element lacking either child makes
            // item(0) null, which ends in the IllegalStateException below.
            for(int i = 0; i < nodes.getLength(); i++) {
                Element e = (Element) nodes.item(i);
                params.put(e.getElementsByTagName("param-name").item(0).getTextContent().trim(), e.getElementsByTagName("param-value").item(0).getTextContent().trim());
            }
            // Paths that subclasses request are resolved under this ws context.
            return new LowLevelAppDescriptor.Builder(new PackagesResourceConfig(params)).contextPath("ws").build();
        } catch(Exception e) {
            throw new IllegalStateException("Cannot read web.xml", e);
        }
    }

    @Override
    protected TestContainerFactory getTestContainerFactory()
    {
        return new InMemoryTestContainerFactory();
    }

    @Override
    public void setUp() throws Exception
    {
        // The datastore is started before Jersey so the app finds it when it starts, and tearDown
        // stops Jersey before the datastore.
        helper.setUp();
        super.setUp();
    }

    @Override
    public void tearDown() throws Exception
    {
        super.tearDown();
        helper.tearDown();
    }
}
