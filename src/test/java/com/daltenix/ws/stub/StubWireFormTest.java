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
        assertNull(AutoFriendStub.fromJsonString("{\"guid\": \"g1\", "));
        assertNull(UserListStub.fromJsonString("{\"forwardCursor\": "));
    }

    private void roundTrip(Class<?> stubClass, Class<?> listClass) throws Exception
    {
        Object stub = fill(stubClass.newInstance(), 1);
        Object other = fill(stubClass.newInstance(), 2);
        Map<String, Object> expected = describe(stub);
        assertFalse(expected.toString(), expected.toString().contains("null"));

        String json = (String) stubClass.getMethod("toJsonString").invoke(stub);
        assertEquals(json, expected, describe(stubClass.getMethod("fromJsonString", String.class).invoke(null, json)));
        assertEquals(expected, describe(xml(stubClass, stub)));

        Object list = listClass.getConstructor(List.class, String.class).newInstance(Arrays.asList(stub, other), "cursor-1");
        Object[] copies = {listClass.getMethod("fromJsonString", String.class).invoke(null, listClass.getMethod("toJsonString").invoke(list)), xml(listClass, list)};
        for(Object copy : copies) {
            List<?> items = (List<?>) listClass.getMethod("getList").invoke(copy);
            assertEquals(2, items.size());
            assertEquals(expected, describe(items.get(0)));
            assertEquals(describe(other), describe(items.get(1)));
            assertEquals("cursor-1", listClass.getMethod("getForwardCursor").invoke(copy));
        }
    }

    private static Object xml(Class<?> type, Object obj) throws Exception
    {
        JAXBContext ctx = JAXBContext.newInstance(type);
        StringWriter out = new StringWriter();
        ctx.createMarshaller().marshal(obj, out);
        return ctx.createUnmarshaller().unmarshal(new StringReader(out.toString()));
    }

    // Sets every scalar, String-list and stub-typed property; nested stubs are filled the same way.
    private static Object fill(Object obj, int seed) throws Exception
    {
        for(Method m : obj.getClass().getMethods()) {
            if(!m.getName().startsWith("set") || m.getParameterTypes().length != 1) {
                continue;
            }
            Class<?> t = m.getParameterTypes()[0];
            String n = m.getName().substring(3) + seed;
            if(t == String.class) {
                m.invoke(obj, n);
            } else if(t == Long.class) {
                m.invoke(obj, (long) n.hashCode());
            } else if(t == Integer.class) {
                m.invoke(obj, n.hashCode() % 1000);
            } else if(t == Double.class) {
                m.invoke(obj, n.hashCode() / 8.0);
            } else if(t == Boolean.class) {
                m.invoke(obj, seed == 1);
            } else if(t.getName().endsWith("Stub")) {
                m.invoke(obj, fill(t.newInstance(), seed));
            } else if(t == List.class) {
                Class<?> e = (Class<?>) ((ParameterizedType) m.getGenericParameterTypes()[0]).getActualTypeArguments()[0];
                if(e == String.class) {
                    m.invoke(obj, Arrays.asList(n, n + "b"));
                } else if(e.getName().endsWith("Stub")) {
                    m.invoke(obj, new ArrayList<Object>(Arrays.asList(fill(e.newInstance(), seed), fill(e.newInstance(), seed + 10))));
                }
            }
        }
        return obj;
    }

    // Values of the API interface getters; nested structs and lists are described recursively.
    private static Map<String, Object> describe(Object obj) throws Exception
    {
        Map<String, Object> map = new TreeMap<String, Object>();
        for(Class<?> c = obj.getClass(); c != null; c = c.getSuperclass()) {
            for(Class<?> i : c.getInterfaces()) {
                for(Method m : i.getMethods()) {
                    if(m.getName().equals("isEmpty") || !i.getPackage().getName().equals("com.daltenix.ws")) {
                        continue;
                    }
                    map.put(m.getName(), value(m.invoke(obj)));
                }
            }
        }
        return map;
    }

    private static Object value(Object v) throws Exception
    {
        if(v instanceof List) {
            List<Object> out = new ArrayList<Object>();
            for(Object e : (List<?>) v) {
                out.add(value(e));
            }
            return out;
        }
        if(v != null && v.getClass().getName().endsWith("Stub")) {
            return describe(v);
        }
        return v;
    }
}
