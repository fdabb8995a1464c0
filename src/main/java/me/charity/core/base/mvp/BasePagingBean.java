/*
 * One page of a list as the server returns it, or as a presenter wraps it: the items and the
 * paging flags. nothing is set when no further page follows.
 */
package me.charity.core.base.mvp;

import java.util.List;

public class BasePagingBean<T> {
  private List<T> data;
  private boolean nothing;
  private int total;
  private boolean hasprepage;
  private boolean hasnextpage;

  public List<T> getData() {
    return data;
  }

  public void setData(List<T> data) {
    this.data = data;
  }

  public boolean getNothing() {
    return nothing;
  }

  public void setNothing(boolean nothing) {
    this.nothing = nothing;
  }

  public int getTotal() {
    return total;
  }

  public boolean getHasprepage() {
    return hasprepage;
  }

  public boolean getHasnextpage() {
    return hasnextpage;
  }

  public boolean hasNextPage() {
    return !nothing;
  }
}
