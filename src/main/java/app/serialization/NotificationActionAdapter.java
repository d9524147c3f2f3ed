package app.serialization;

import com.nordaza.domain.api.model.ItemAction;
import com.nordaza.domain.apirx.models.NewsItem;
import com.nordaza.domain.apirx.models.NotificationBaseItemAction;

import json.m_2;
import json.n_2;
import json.o_2;
import json.r_2;

import ib.s_2;

import java.lang.reflect.Type;
import java.util.Objects;

/* Chooses the concrete action class from the "action_type" field. */
public final class NotificationActionAdapter implements n_2 {
    /**
     * An "action_type" of "news_push" yields a NewsItem. A missing field or any other value falls
     * back to ItemAction.
     */
    @Override
    public Object deserialize(o_2 jsonElement, Type type, m_2 jsonDeserializationContext) {
        NotificationBaseItemAction action = null;
        // A null element gives no object here and so takes the ItemAction path.
        r_2 jsonObject = jsonElement == null ? null : jsonElement.h();
        if (jsonObject != null && jsonObject.l("action_type")) {
            s_2.e_2 node = jsonObject.a.c("action_type");
            o_2 jElem = (o_2) (node != null ? node.v : null);
            if (Objects.equals(jElem == null ? null : jElem.j(), "news_push")) {
                // Without a context nothing is deserialized and null is returned.
                if (jsonDeserializationContext != null) {
                    jb.o_2.b_2 context = (jb.o_2.b_2) jsonDeserializationContext;
                    return (NotificationBaseItemAction) context.a(jsonElement, NewsItem.class);
                }
                return action;
            }
        }
        if (jsonDeserializationContext != null) {
            jb.o_2.b_2 context2 = (jb.o_2.b_2) jsonDeserializationContext;
            return (NotificationBaseItemAction) context2.a(jsonElement, ItemAction.class);
        }
        return action;
    }
}
