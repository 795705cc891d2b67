/*
 * Checks that each stub and its list stub keep every field through a JSON round trip and a JAXB
 * XML round trip. Two stubs are filled by reflection with seed-derived values. Each is turned into
 * a comparable tree of getter values. The same comparison then runs on the copies read back from
 * JSON and XML. The list stub is built from both stubs plus a cursor, and its list and cursor must
 * survive both forms.
 */
package com.daltenix.ws.stub;

import static org.junit.Assert.*;

import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.bind.JAXBContext;

import org.junit.Test;

public class StubWireFormTest
{
    @Test
    public void stubsAndListStubsKeepEveryFieldThroughJsonAndXml() throws Exception
    {
        roundTrip(AutoFriendStub.class, AutoFriendListStub.class);
        roundTrip(StatusMessageStub.class, StatusMessageListStub.class);
        roundTrip(UserStub.class, UserListStub.class);
        roundTrip(TwitterAppCardStub.class, TwitterAppCardListStub.class);
        // Truncated JSON must make fromJsonString return null rather than throw.
        assertNull(AutoFriendStub.fromJsonString("{\"guid\": \"g1\", "));
        assertNull(UserListStub.fromJsonString("{\"forwardCursor\": "));
    }

    private void roundTrip(Class<?> type, Class<?> listType) throws Exception
    {
        // Seeds 1 and 2 give the two stubs different values, so the list check can tell their
        // order.
        Object stub = fill(type.newInstance(), 1), other = fill(type.newInstance(), 2);
        Object expected = value(stub);
        // Any getter the setters left unset would show as "null" in the sorted map's text and fail
        // here.
        assertFalse(expected.toString(), expected.toString().contains("null"));
        // fromJsonString is static, so it is invoked with a null target on the stub's JSON text
        // from toString.
        assertEquals(expected, value(type.getMethod("fromJsonString", String.class).invoke(null, stub.toString())));
        assertEquals(expected, value(xml(type, stub)));

        // Every list stub needs a (List, String) constructor; "c1" is the forward cursor.
        Object list = listType.getConstructor(List.class, String.class).newInstance(Arrays.asList(stub, other), "c1");
        for(Object copy : new Object[] {listType.getMethod("fromJsonString", String.class).invoke(null, list.toString()), xml(listType, list)}) {
            assertEquals(Arrays.asList(expected, value(other)), value(listType.getMethod("getList").invoke(copy)));
            assertEquals("c1", listType.getMethod("getForwardCursor").invoke(copy));
        }
    }

    private static Object xml(Class<?> type, Object obj) throws Exception
    {
        // A context built for the one class marshals to a string, then unmarshals that string into
        // a new object.
        JAXBContext ctx = JAXBContext.newInstance(type);
        StringWriter out = new StringWriter();
        ctx.createMarshaller().marshal(obj, out);
        return ctx.createUnmarshaller().unmarshal(new StringReader(out.toString()));
    }

    // Sets every scalar, String list, nested stub and stub list through the setters.
    private static Object fill(Object obj, int seed) throws Exception
    {
        for(Method m : obj.getClass().getMethods()) {
            // Only one-argument methods whose name starts with "set" get a value; the rest are
            // skipped.
            Class<?> t = m.getParameterTypes().length == 1 ? m.getParameterTypes()[0] : null;
            // The base text is the property name plus the seed, e.g. setTitle with seed 1 gives
            // "Title1".
            String n = m.getName().substring(3) + seed;
            if(t == null || !m.getName().startsWith("set")) {
                continue;
            } else if(t == String.class) {
                m.invoke(obj, n);
            } else if(t == Long.class) {
                m.invoke(obj, (long) n.hashCode());
            } else if(t == Integer.class) {
                // The remainder keeps the Integer between -999 and 999.
                m.invoke(obj, n.hashCode() % 1000);
            } else if(t == Double.class) {
                // An int divided by 8 is an exact fraction with at most three decimals, e.g. 13
                // gives 1.625, so it survives the text forms.
                m.invoke(obj, n.hashCode() / 8.0);
            } else if(t == Boolean.class) {
                // Seed 1 gives true and any other seed false, so the two stubs differ here too.
                m.invoke(obj, seed == 1);
            } else if(t.getName().endsWith("Stub")) {
                m.invoke(obj, fill(t.newInstance(), seed));
            } else if(t == List.class) {
                Class<?> e = (Class<?>) ((ParameterizedType) m.getGenericParameterTypes()[0]).getActualTypeArguments()[0];
                if(e == String.class) {
                    m.invoke(obj, Arrays.asList(n, n + "b"));
                } else if(e.getName().endsWith("Stub")) {
                    // The two nested elements get seeds seed and seed+10 so they differ from each
                    // other and from the other stub.
                    m.invoke(obj, new ArrayList<Object>(Arrays.asList(fill(e.newInstance(), seed), fill(e.newInstance(), seed + 10))));
                }
            }
        }
        return obj;
    }

    // The values of the API interface getters, nested stubs and lists taken apart the same way.
    private static Object value(Object v) throws Exception
    {
        if(v instanceof List) {
            List<Object> out = new ArrayList<Object>();
            for(Object e : (List<?>) v) {
                out.add(value(e));
            }
            return out;
        }
        // Values that are not stubs, including null, strings and numbers, are compared as they
        // are.
        if(v == null || !v.getClass().getName().endsWith("Stub")) {
            return v;
        }
        // The sorted map keys each getter by name, so the failure text lists values in a fixed
        // order.
        Map<String, Object> map = new TreeMap<String, Object>();
        // getInterfaces reports only interfaces a class declares itself, so the loop climbs
        // superclasses to reach inherited ones.
        for(Class<?> c = v.getClass(); c != null; c = c.getSuperclass()) {
            for(Class<?> i : c.getInterfaces()) {
                for(Method m : i.getMethods()) {
                    // Only project interfaces count, and isEmpty is left out.
                    if(i.getName().startsWith("com.daltenix.ws.") && !m.getName().equals("isEmpty")) {
                        map.put(m.getName(), value(m.invoke(v)));
                    }
                }
            }
        }
        return map;
    }
}
