package com.elvivan.gromore;

public final class R {
    public static final class xml {
        public static final int gdt_file_path = 2131951618;
        public static final int pangle_file_paths = 2131951622;

        private xml() {
        }
    }
}
