[
{"type": "LabelWrapper", "name": "label1", "left": 10, "top": 10, "width": 300, "height": 50, "text": "profree4u"},
{"type": "LabelWrapper", "name": "btn_pnl", "left": 10, "top": 70, "width": 145, "height": 60, "text": "Open panel"},
{"type": "LabelWrapper", "name": "btn_download_app", "left": 165, "top": 70, "width": 145, "height": 60, "text": "Download link"},
{"type": "LabelWrapper", "name": "btn_film", "left": 10, "top": 140, "width": 145, "height": 60, "text": "Features"},
{"type": "LabelWrapper", "name": "btn_monitor", "left": 165, "top": 140, "width": 145, "height": 60, "text": "WhatsApp support"},
{"type": "ButtonWrapper", "name": "btn_cntr", "left": 10, "top": 210, "width": 300, "height": 50, "text": "Check connection"},
{"type": "ButtonWrapper", "name": "insta_btn", "left": 10, "top": 270, "width": 60, "height": 50, "text": "IG"},
{"type": "LabelWrapper", "name": "insta_label2", "left": 75, "top": 270, "width": 235, "height": 50, "text": "Instagram"},
{"type": "ButtonWrapper", "name": "site_btn", "left": 10, "top": 330, "width": 60, "height": 50, "text": "Web"},
{"type": "LabelWrapper", "name": "site_label4", "left": 75, "top": 330, "width": 235, "height": 50, "text": "Website"}
]
