/*
 * Immutable record of one prompt and its response, tagged with a category name, category type and
 * sub type and identified by an integer id. Every field is final and set only through a
 * constructor, so an instance cannot change after creation. The getters return the stored values
 * unchanged.
 */
package com.example.basemodule.room.db_entities;

import androidx.annotation.Keep;

@Keep
public final class AskAiHistoryEntity {
  private final int id;
  private final java.lang.String category_name;
  private final java.lang.String category_type;
  private final java.lang.String sub_type;
  private final java.lang.String prompt;
  private final java.lang.String response;

  public final int getId() {
    return id;
  }

  public final java.lang.String getCategory_name() {
    return category_name;
  }

  public final java.lang.String getCategory_type() {
    return category_type;
  }

  public final java.lang.String getSub_type() {
    return sub_type;
  }

  public final java.lang.String getPrompt() {
    return prompt;
  }

  public final java.lang.String getResponse() {
    return response;
  }

  /**
   * No argument is checked, so null strings are stored and later returned as given.
   */
  public AskAiHistoryEntity(int id, java.lang.String category_name,
  java.lang.String category_type,
  java.lang.String sub_type,
  java.lang.String prompt,
  java.lang.String response) {
    super();
    this.id = id;
    this.category_name = category_name;
    this.category_type = category_type;
    this.sub_type = sub_type;
    this.prompt = prompt;
    this.response = response;
  }

  // Defaults: id 0 and empty strings
  public AskAiHistoryEntity() {
    this(0, "", "", "", "", "");
  }
}
