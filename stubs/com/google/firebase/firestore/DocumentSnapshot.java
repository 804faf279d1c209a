// Stand-in for a Firestore document.
package com.google.firebase.firestore;

import java.lang.reflect.Field;
import java.util.Map;

public class DocumentSnapshot {
  private final String id;
  private final Map<String, Object> data;

  public DocumentSnapshot(String id, Map<String, Object> data) {
    this.id = id;
    this.data = data;
  }

  public String getId() {
    return id;
  }

  public boolean exists() {
    return data != null;
  }

  public <T> T toObject(Class<T> type) {
    if (data == null) return null;
    try {
      T object = type.getConstructor().newInstance();
      // Fills only public fields, unconverted; Firestore also uses setters and converts types.
      for (Field field : type.getFields()) {
        if (data.containsKey(field.getName())) field.set(object, data.get(field.getName()));
      }
      return object;
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException(e);
    }
  }
}
