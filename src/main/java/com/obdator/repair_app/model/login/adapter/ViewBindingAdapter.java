/*
 * Provides the afterTextChangedCommand data-binding attribute. When a layout binds a new
 * ReplyCommand to an EditText, a TextWatcher is attached that sends the whole current text to that
 * command after every edit.
 */
package com.obdator.repair_app.model.login.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.databinding.BindingAdapter;

import com.kelin.mvvmlight.command.ReplyCommand;

/**
 * 输入框文字变化绑定到 ReplyCommand。
 */
public class ViewBindingAdapter {

    /**
     * Adds a watcher only when the command changes, so rebinding the same command adds none.
     */
    @BindingAdapter({"afterTextChangedCommand"})
    public static void afterTextChangedCommand(EditText editText, ReplyCommand<String> oldCommand,
                                               final ReplyCommand<String> command) {
        // A null command means the binding has none, so no watcher is attached.
        if (command == null || command == oldCommand) {
            return;
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The whole text is passed each time, not only the changed range, and it is passed
                // as a String copy of the Editable.
                command.execute(s.toString());
            }
        });
    }

    public static class TextChangeDataWrapper {
    }
}
