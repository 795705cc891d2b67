package com.daltenix.ws.resource.util;

import com.daltenix.ws.util.JsonUtil;

import javax.ws.rs.ext.ContextResolver;
import javax.ws.rs.ext.Provider;

import org.codehaus.jackson.map.ObjectMapper;

/**
 * Hands Jersey's JSON provider the stubs' own mapper (JsonUtil), so REST bodies read and write
 * the same JSON as toJsonString/fromJsonString.
 */
@Provider
public class JsonObjectMapperResolver implements ContextResolver<ObjectMapper>
{
    @Override
    public ObjectMapper getContext(Class<?> type)
    {
        return JsonUtil.getJsonObjectMapper();
    }
}
