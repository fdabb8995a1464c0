// A template category tab.
package com.elvivan.module.common.bean;

public class TemplateTabBean {
    public long id;
    public String name;
}
