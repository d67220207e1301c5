/*
 * Holds a fixed action type together with a changeable function name; the constructor and the
 * setter both turn a null name into an empty string.
 */
package com.jalvaria.bt.Headphone.Touch;

/**
 * 触摸设置列表项：操作类型（单击、双击…）与其功能名称。功能名称不为null。
 */
public class TouchSettingsItem {
    private final String actionType;
    private String functionName;

    public TouchSettingsItem(String actionType, String functionName) {
        this.actionType = actionType;
        setFunctionName(functionName);
    }

    public String getActionType() {
        return actionType;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName == null ? "" : functionName;
    }
}
