// Stand-in for the com.hopemobi.baseframe observable string field used by layouts.
package com.hopemobi.baseframe.binding.field;

import androidx.databinding.ObservableField;

public class StringObservableField extends ObservableField<String> {

    public StringObservableField() {
        this("");
    }

    public StringObservableField(String value) {
        super(value);
    }
}
