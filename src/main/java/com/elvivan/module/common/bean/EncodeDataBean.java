// A page whose list is encoded in data (see StringCodec), with paging flags.
package com.elvivan.module.common.bean;

public class EncodeDataBean {
    public String data;
    public boolean nothing;
    public boolean hasprepage;
    public boolean hasnextpage;

    public boolean getNothing() {
        return nothing;
    }

    public boolean getHasprepage() {
        return hasprepage;
    }

    public boolean getHasnextpage() {
        return hasnextpage;
    }
}
