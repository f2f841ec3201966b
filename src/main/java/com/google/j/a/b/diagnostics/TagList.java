package com.google.j.a.b.diagnostics;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * 태그 배열
 */
public final class TagList extends ExtendableMessageNano<TagList> {
    /**
     * Defaults to the shared empty array. A null value is also handled and treated as empty.
     */
    public Tag[] tags = Tag.emptyArray();

    public TagList() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        // Each non-null Tag is written as its own field-1 entry. Null slots are skipped both here
        // and in the size calculation.
        if (this.tags != null && this.tags.length > 0) {
            for (int i = 0; i < this.tags.length; i++) {
                Tag element = this.tags[i];
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int result = super.computeSerializedSize();
        if (this.tags == null || this.tags.length <= 0) {
            return result;
        }
        int size = result;
        for (int i = 0; i < this.tags.length; i++) {
            Tag element = this.tags[i];
            if (element != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, element);
            }
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: // 0일 경우(끝까지 읽었을 경우)
                    return this; // 자기 자신을 반환 -> while() 루프 탈출
                case 10: // 터그 번호가 일치할 경우
                    // Counts the upcoming contiguous tag-10 entries without moving the read
                    // position. For example, 3 tags in a row on input with 2 existing tags gives
                    // an array of 5.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10); // 반복 필드 개수 읽기
                    int i = this.tags == null ? 0 : this.tags.length; // 기존 터그 개수
                    Tag[] newArray = new Tag[(i + arrayLength)]; // 새로운 터그 배열 생성
                    if (i != 0) {
                        System.arraycopy(this.tags, 0, newArray, 0, i); // 새로운 배열에 기존에 값 복사
                    }
                    // Every entry except the last is followed by a tag that is already known to be
                    // 10, so that tag is read here. The last entry leaves the next tag for the
                    // outer loop.
                    while (i < newArray.length - 1) { // 터그 카운트만큼 반복
                        newArray[i] = new Tag(); // 새로운 터그를 생성
                        input.readMessage(newArray[i]); // 입력에서 터그 메시지 읽기
                        input.readTag(); // 다음 터그 번호 읽기
                        i++;
                    }
                    newArray[i] = new Tag(); 
                    input.readMessage(newArray[i]);
                    this.tags = newArray;
                    break;
                default: // 알 수 없는 터그일 경우
                    if (!super.storeUnknownField(input, tag)) { 
                        return this; // 자기 자신을 반환
                    }
            }
        }
    }
}
