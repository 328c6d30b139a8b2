/*
 * Plugs into Jackson so that every Template is deserialized through a wrapper. The wrapper reads
 * the JSON object as a tree first, adds null "content" and "type" fields when they are absent,
 * then replays the tree to the normal bean deserializer. All other bean types keep the
 * deserializer Jackson would use anyway.
 */
package com.lordetia.core.data;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.deser.BeanDeserializerModifier;
import com.fasterxml.jackson.databind.deser.std.DelegatingDeserializer;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.lordetia.core.data.contents.Template;

import java.io.IOException;

/**
 * BeanModifier to alter deserialization process. This class is used when server doesnt properly provide
 * required fields for templates: content and type.
 */
public class Modifier extends BeanDeserializerModifier {
    /**
     * Matches only the exact Template class. Subclasses of Template are not wrapped.
     */
    @Override
    public JsonDeserializer<?> modifyDeserializer(DeserializationConfig config, BeanDescription beanDesc, JsonDeserializer<?> deserializer) {
        if (Template.class.equals(beanDesc.getBeanClass())) {
            return new HackForMissingContentsOnServerResponseDeserializer(deserializer);
        }
        return super.modifyDeserializer(config, beanDesc, deserializer);
    }

    private static class HackForMissingContentsOnServerResponseDeserializer extends DelegatingDeserializer {

        /**
         * Set in resolve, so deserialize depends on Jackson calling resolve first.
         */
        private JsonDeserializer<Object> mJsonNodeDeserializer;

        public HackForMissingContentsOnServerResponseDeserializer(JsonDeserializer<?> delegate) {
            super(delegate);
        }

        /**
         * Resolves the delegate through super first, then looks up the tree deserializer for
         * ObjectNode once, so it is not repeated on every object.
         */
        @Override
        public void resolve(DeserializationContext ctxt) throws JsonMappingException {
            super.resolve(ctxt);
            JavaType jt = ctxt.constructType(ObjectNode.class);
            mJsonNodeDeserializer = ctxt.findRootValueDeserializer(jt);
        }

        @Override
        public Object deserialize(JsonParser p, DeserializationContext ctxt) throws IOException, JsonProcessingException {
            // Reads the whole current object into a tree, which needs the input to be a JSON
            // object at this point.
            ObjectNode root = (ObjectNode) mJsonNodeDeserializer.deserialize(p, ctxt);
            // An explicit JSON null is kept as it is. Only keys that are absent get a null field
            // added.
            if (root.get("content") == null) root.putNull("content");
            if (root.get("type") == null) root.putNull("type");

            // The new parser starts before the first token, and nextToken moves it onto
            // START_OBJECT, where the bean deserializer expects to begin.
            JsonParser parser = root.traverse(p.getCodec());
            parser.nextToken();
            return super.deserialize(parser, ctxt);
        }

        /**
         * Called by DelegatingDeserializer when the delegate is re-created, for example when it is
         * contextualized, so the replacement keeps the missing-field handling.
         */
        @Override
        protected JsonDeserializer<?> newDelegatingInstance(JsonDeserializer<?> newDelegatee) {
            return new HackForMissingContentsOnServerResponseDeserializer(newDelegatee);
        }
    }
}
