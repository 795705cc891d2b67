package com.daltenix.ws.util;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.SerializationConfig;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Shared Jackson mapper for the stubs: Jackson annotations only (the stubs hide their interface-typed
 * struct getters from XML with XmlTransient, which JSON must not honour); nulls left out.
 */
public final class JsonUtil
{
    private JsonUtil() {}

    private static class ObjectMapperHolder
    {
        private static final ObjectMapper INSTANCE = createObjectMapper();
    }

    private static ObjectMapper createObjectMapper()
    {
        ObjectMapper mapper = new ObjectMapper();
        mapper.setSerializationConfig(mapper.getSerializationConfig().withSerializationInclusion(JsonSerialize.Inclusion.NON_NULL));
        mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        mapper.configure(SerializationConfig.Feature.FAIL_ON_EMPTY_BEANS, false);
        return mapper;
    }

    public static ObjectMapper getJsonObjectMapper()
    {
        return ObjectMapperHolder.INSTANCE;
    }
}
