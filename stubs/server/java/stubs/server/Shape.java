/*
 * Part of the backend stand-in (stubs/server): the app's real backend can't be had, so this
 * in-process server answers net.Api on 127.0.0.1. This class writes a handler's answer as the JSON
 * that an Api method's return bean reads: the keys are the bean's field names, values are
 * converted to the field types, and fields a handler gives no value get an empty list or object.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

final class Shape {

    private static final Gson GSON = new Gson();
    /** Nested objects a handler leaves out are written as {} down to this depth. */
    private static final int EMPTY_OBJECT_DEPTH = 3;

    private Shape() {
    }

    /**
     * The body for an Api method's return type. The handler's map holds the envelope keys (status,
     * code, msg) and usually "data"; a bean without a data field gets data's entries at its top
     * level, or data's list in its first list field.
     */
    static String body(Type returnType, Map<String, Object> reply) {
        Class<?> raw = rawClass(returnType);
        if (raw == String.class) {
            return GSON.toJson(reply);
        }
        if (List.class.isAssignableFrom(raw) || raw.isArray()) {
            return convert(reply.get("data"), returnType, 0).toString();
        }
        return object(raw, reply, 0, true).toString();
    }

    static JsonElement convert(Object value, Type type, int depth) {
        Class<?> raw = rawClass(type);
        if (raw == String.class) {
            if (value == null) return JsonNull.INSTANCE;
            if (value instanceof Collection && scalars((Collection<?>) value)) {
                StringBuilder sb = new StringBuilder();
                for (Object o : (Collection<?>) value) sb.append(sb.length() > 0 ? "," : "").append(text(o));
                return new JsonPrimitive(sb.toString());
            }
            if (value instanceof Map || value instanceof Collection) return new JsonPrimitive(GSON.toJson(value));
            return new JsonPrimitive(text(value));
        }
        if (raw == boolean.class || raw == Boolean.class) {
            return new JsonPrimitive(truth(value));
        }
        if (raw.isPrimitive() || Number.class.isAssignableFrom(raw)) {
            double d = number(value);
            if (raw == double.class || raw == Double.class || raw == float.class || raw == Float.class) {
                return new JsonPrimitive(d);
            }
            return new JsonPrimitive((long) d);
        }
        if (List.class.isAssignableFrom(raw) || Collection.class.isAssignableFrom(raw) || raw.isArray()) {
            Type item = itemType(type);
            JsonArray out = new JsonArray();
            Collection<?> list = asList(value);
            if (list != null) {
                for (Object o : list) out.add(convert(o, item, depth + 1));
            }
            return out;
        }
        if (Map.class.isAssignableFrom(raw) || raw == Object.class || raw.isInterface()
                || raw.getName().startsWith("java.")) {
            return value == null ? JsonNull.INSTANCE : GSON.toJsonTree(value);
        }
        if (value instanceof Map) {
            return object(raw, asMap(value), depth, false);
        }
        if (value instanceof Collection) {
            // A list handed where the bean keeps an object: the list goes into its first list field.
            Field f = firstListField(raw);
            JsonObject o = object(raw, null, depth, false);
            if (f != null) o.add(name(f), convert(value, f.getGenericType(), depth + 1));
            return o;
        }
        return JsonNull.INSTANCE;
    }

    private static JsonObject object(Class<?> raw, Map<String, Object> src, int depth, boolean top) {
        JsonObject out = new JsonObject();
        Map<String, Object> data = src != null && src.get("data") instanceof Map ? asMap(src.get("data")) : null;
        boolean hasData = field(raw, "data") != null;
        for (Field f : fields(raw)) {
            String key = name(f);
            Object v = null;
            boolean found = false;
            if (src != null && src.containsKey(key)) {
                v = src.get(key);
                found = true;
            } else if (top && !hasData && data != null && data.containsKey(key)) {
                v = data.get(key);
                found = true;
            } else if (top && !hasData && src != null && src.get("data") instanceof Collection
                    && f == firstListField(raw)) {
                v = src.get("data");
                found = true;
            }
            if (found) {
                out.add(key, convert(v, f.getGenericType(), depth + 1));
                continue;
            }
            if (top && key.equals("status")) {
                out.add(key, convert(1, f.getGenericType(), 1));
            } else if (top && key.equals("code")) {
                out.add(key, convert(200, f.getGenericType(), 1));
            } else if (top && key.equals("msg")) {
                out.addProperty(key, "success");
            } else {
                Class<?> fr = rawClass(f.getGenericType());
                if (Collection.class.isAssignableFrom(fr) || fr.isArray()) {
                    out.add(key, new JsonArray());
                } else if (isBean(fr) && depth < EMPTY_OBJECT_DEPTH) {
                    out.add(key, object(fr, null, depth + 1, false));
                }
            }
        }
        return out;
    }

    private static boolean isBean(Class<?> c) {
        return !c.isPrimitive() && !c.isInterface() && !c.isEnum() && !c.getName().startsWith("java.")
                && !Number.class.isAssignableFrom(c);
    }

    static List<Field> fields(Class<?> c) {
        List<Field> out = new ArrayList<>();
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                out.add(f);
            }
        }
        return out;
    }

    private static Field field(Class<?> c, String key) {
        for (Field f : fields(c)) if (name(f).equals(key)) return f;
        return null;
    }

    private static Field firstListField(Class<?> c) {
        for (Field f : fields(c)) {
            Class<?> r = rawClass(f.getGenericType());
            if (Collection.class.isAssignableFrom(r) || r.isArray()) return f;
        }
        return null;
    }

    private static String name(Field f) {
        SerializedName s = f.getAnnotation(SerializedName.class);
        return s != null ? s.value() : f.getName();
    }

    static Class<?> rawClass(Type t) {
        if (t instanceof Class) return (Class<?>) t;
        if (t instanceof ParameterizedType) return (Class<?>) ((ParameterizedType) t).getRawType();
        if (t instanceof GenericArrayType) return Object[].class;
        return Object.class;
    }

    private static Type itemType(Type t) {
        if (t instanceof ParameterizedType) return ((ParameterizedType) t).getActualTypeArguments()[0];
        if (t instanceof GenericArrayType) return ((GenericArrayType) t).getGenericComponentType();
        if (t instanceof Class && ((Class<?>) t).isArray()) return ((Class<?>) t).getComponentType();
        return Object.class;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asMap(Object v) {
        return (Map<String, Object>) v;
    }

    private static Collection<?> asList(Object v) {
        if (v instanceof Collection) return (Collection<?>) v;
        if (v instanceof Map) {
            for (Object o : ((Map<?, ?>) v).values()) if (o instanceof Collection) return (Collection<?>) o;
        }
        return null;
    }

    private static boolean scalars(Collection<?> c) {
        for (Object o : c) if (o instanceof Map || o instanceof Collection) return false;
        return true;
    }

    static String text(Object v) {
        if (v instanceof Double || v instanceof Float) {
            double d = ((Number) v).doubleValue();
            if (d == Math.rint(d) && Math.abs(d) < 1e15) return String.valueOf((long) d);
        }
        if (v instanceof Boolean) return (Boolean) v ? "1" : "0";
        return String.valueOf(v);
    }

    static double number(Object v) {
        if (v instanceof Number) return ((Number) v).doubleValue();
        if (v instanceof Boolean) return (Boolean) v ? 1 : 0;
        if (v instanceof String) {
            try {
                return Double.parseDouble(((String) v).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    static boolean truth(Object v) {
        if (v instanceof Boolean) return (Boolean) v;
        if (v instanceof Number) return ((Number) v).doubleValue() != 0;
        return v != null && ("true".equalsIgnoreCase(v.toString()) || "1".equals(v.toString()));
    }
}
