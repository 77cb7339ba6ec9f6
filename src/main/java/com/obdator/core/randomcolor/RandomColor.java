package com.obdator.core.randomcolor;

/**
 * 随机颜色生成器（此处只被实例化）。
 */
public class RandomColor {
    public RandomColor() {
    }
}
