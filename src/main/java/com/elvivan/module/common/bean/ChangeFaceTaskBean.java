// A submitted face-swap task: its id and the wait in seconds.
package com.elvivan.module.common.bean;

import java.io.Serializable;

public class ChangeFaceTaskBean implements Serializable {
    public long task_id;
    public int wait_time;
}
